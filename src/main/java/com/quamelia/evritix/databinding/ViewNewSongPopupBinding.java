/*
 * Declares typed handles for the new-song popup layout and the static factories that build it. The
 * handles are a cover ImageView, artist and song TextViews, two plain Views, two ConstraintLayout
 * guidelines and a ConstraintLayout container. Subclasses pass these views in through the
 * protected constructor in field order. Each factory without a component argument reads
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which passes
 * view_new_song_popup to the data binding library.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewNewSongPopupBinding extends ViewDataBinding {
    public final android.widget.ImageView artistsCover;
    public final android.widget.TextView artistsTitle;
    /**
     * Typed as a plain View, so no widget-specific methods are available without a cast;
     * radioPopupGradient has the same type.
     */
    public final android.view.View coverTitlesSeparator;
    public final androidx.constraintlayout.widget.Guideline glCoverTitlesSeparator;
    public final androidx.constraintlayout.widget.Guideline glTitleSongSeparator;
    public final androidx.constraintlayout.widget.ConstraintLayout radioPopupContainer;
    public final android.view.View radioPopupGradient;
    public final android.widget.TextView songTitle;

    /**
     * Parameters follow field order, so a subclass must pass the eight views in exactly this
     * sequence.
     */
    protected ViewNewSongPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView artistsCover
        , android.widget.TextView artistsTitle
        , android.view.View coverTitlesSeparator
        , androidx.constraintlayout.widget.Guideline glCoverTitlesSeparator
        , androidx.constraintlayout.widget.Guideline glTitleSongSeparator
        , androidx.constraintlayout.widget.ConstraintLayout radioPopupContainer
        , android.view.View radioPopupGradient
        , android.widget.TextView songTitle
    ) {
        // Hands the root and local field count to the base before the view handles are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.artistsCover = artistsCover;
        this.artistsTitle = artistsTitle;
        this.coverTitlesSeparator = coverTitlesSeparator;
        this.glCoverTitlesSeparator = glCoverTitlesSeparator;
        this.glTitleSongSeparator = glTitleSongSeparator;
        this.radioPopupContainer = radioPopupContainer;
        this.radioPopupGradient = radioPopupGradient;
        this.songTitle = songTitle;
    }
    /**
     * With attachToRoot false, root only provides layout parameters and the popup is not added to
     * it.
     */
    public static ViewNewSongPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewSongPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library inflates view_new_song_popup and returns the matching binding.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_new_song_popup, root, attachToRoot, component);
    }
    public static ViewNewSongPopupBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewSongPopupBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent and no attach, so the caller places the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_new_song_popup, null, false, component);
    }
    public static ViewNewSongPopupBinding bind(View view) {
        // Binds an already inflated popup view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNewSongPopupBinding bind(View view, Object component) {
        // Wraps an existing view from view_new_song_popup instead of inflating a new one.
        return (ViewNewSongPopupBinding)bind(component, view, ResourceIds.layout.view_new_song_popup);
    }
}
