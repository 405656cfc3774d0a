/*
 * Exposes the music player layout as typed fields: playlist top bar and header views, the music
 * sources list with its wrapper and divider, a network error view, two player control areas and
 * the root ConstraintLayout. The radio player controls arrive as a nested
 * ViewPlayerControlsBinding rather than a plain view, so callers reach those views through that
 * binding, while the other player controls area is held only as a plain View. Static inflate and
 * bind factories resolve the layout id and delegate to ViewDataBinding, which constructs the
 * concrete subclass and feeds the located views into the protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeSourceTitle;

  @NonNull
  public final ImageView closePlaylist;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView musicSourcesList;

  @NonNull
  public final LinearLayout musicSourcesListWrapper;

  @NonNull
  public final View musicSourcesTopDivider;

  @NonNull
  public final View networkError;

  @NonNull
  public final ImageView playlistBack;

  @NonNull
  public final LinearLayout playlistHeaderPanel;

  @NonNull
  public final TextView playlistModeTitle;

  @NonNull
  public final ImageView playlistNavIcon;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final RelativeLayout playlistTopbar;

  /**
   * Marked nullable on this base type, unlike every other field here.
   */
  @Nullable
  public final ViewPlayerControlsBinding radioPlayerControls;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View spotifyPlayerControls;

  /**
   * Receives the views in the order the fields are declared, not in slot order. Several parameters
   * share a type (three LinearLayouts, three ImageViews, three TextViews and three Views), so a
   * positional swap would still compile and put the wrong view in a field.
   */
  protected FragmentMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeSourceTitle, ImageView closePlaylist, LinearLayout content,
      RecyclerView musicSourcesList, LinearLayout musicSourcesListWrapper,
      View musicSourcesTopDivider, View networkError, ImageView playlistBack,
      LinearLayout playlistHeaderPanel, TextView playlistModeTitle, ImageView playlistNavIcon,
      TextView playlistTitle, RelativeLayout playlistTopbar,
      ViewPlayerControlsBinding radioPlayerControls, ConstraintLayout rootContainer,
      View spotifyPlayerControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSourceTitle = activeSourceTitle;
    this.closePlaylist = closePlaylist;
    this.content = content;
    this.musicSourcesList = musicSourcesList;
    this.musicSourcesListWrapper = musicSourcesListWrapper;
    this.musicSourcesTopDivider = musicSourcesTopDivider;
    this.networkError = networkError;
    this.playlistBack = playlistBack;
    this.playlistHeaderPanel = playlistHeaderPanel;
    this.playlistModeTitle = playlistModeTitle;
    this.playlistNavIcon = playlistNavIcon;
    this.playlistTitle = playlistTitle;
    this.playlistTopbar = playlistTopbar;
    this.radioPlayerControls = radioPlayerControls;
    this.rootContainer = rootContainer;
    this.spotifyPlayerControls = spotifyPlayerControls;
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_music_player, null, false, component);
  }

  public static FragmentMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicPlayerBinding)bind(component, view, ResourceIds.layout.fragment_music_player);
  }
}
