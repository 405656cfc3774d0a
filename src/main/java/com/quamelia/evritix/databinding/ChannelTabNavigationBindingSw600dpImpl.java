/*
 * Binds the form of the channel tab navigation made of four buttons: channelExploreTheWorld,
 * channelFavorites, channelLearn and channelLibrary. It passes null for the hamburger view,
 * selected tab and LinearLayout that this form lacks. As in the other form, the binding holds no
 * data, and a rebind only resets its dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ChannelTabNavigationBindingSw600dpImpl extends ChannelTabNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four ids take slots 1 to 4, in the order the constructor reads them back.
    sViewsWithIds.put(ResourceIds.id.channel_explore_the_world, 1);
    sViewsWithIds.put(ResourceIds.id.channel_favorites, 2);
    sViewsWithIds.put(ResourceIds.id.channel_learn, 3);
    sViewsWithIds.put(ResourceIds.id.channel_library, 4);
  }

  public ChannelTabNavigationBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 is the root slot plus the four ids. Changing the id list means changing
    // this number too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChannelTabNavigationBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The found buttons fill parent positions one, two, four and five. The Lottie, selected-tab
    // and LinearLayout positions get typed nulls.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) null
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) null
        , (android.widget.LinearLayout) null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
