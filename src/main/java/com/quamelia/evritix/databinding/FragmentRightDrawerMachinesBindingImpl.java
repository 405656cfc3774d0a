/*
 * Concrete binding for fragment_right_drawer_machines. A static table maps 26 view ids to slots 1
 * through 26, and mapBindings fills a 27-entry array from the root view with slot 0 as the root
 * RelativeLayout. The private constructor casts each slot into the parent's alphabetically ordered
 * fields, stores the root and registers this binding on it, then marks everything dirty. No
 * variables or observables are bound, so executeBindings only resets the dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentRightDrawerMachinesBindingImpl extends FragmentRightDrawerMachinesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array; the constructor below must read the
        // same index for each id.
        sViewsWithIds.put(ResourceIds.id.machine_list_top_anchor, 1);
        sViewsWithIds.put(ResourceIds.id.audio_player_container, 2);
        sViewsWithIds.put(ResourceIds.id.audio_player_title_container_ll, 3);
        sViewsWithIds.put(ResourceIds.id.btc_title_divider, 4);
        sViewsWithIds.put(ResourceIds.id.btc_container_ll, 5);
        sViewsWithIds.put(ResourceIds.id.btc_icon_iv, 6);
        sViewsWithIds.put(ResourceIds.id.btc_not_connected_container_rl, 7);
        sViewsWithIds.put(ResourceIds.id.btc_msg_tv, 8);
        sViewsWithIds.put(ResourceIds.id.btc_enabled_lav, 9);
        sViewsWithIds.put(ResourceIds.id.btc_connected_container_rl, 10);
        sViewsWithIds.put(ResourceIds.id.btc_name_tv, 11);
        sViewsWithIds.put(ResourceIds.id.btc_disconnect_tv, 12);
        sViewsWithIds.put(ResourceIds.id.btc_content_divider, 13);
        sViewsWithIds.put(ResourceIds.id.machine_list_container, 14);
        sViewsWithIds.put(ResourceIds.id.connections_list, 15);
        sViewsWithIds.put(ResourceIds.id.connections_list_shadow, 16);
        sViewsWithIds.put(ResourceIds.id.no_machine_found_container, 17);
        sViewsWithIds.put(ResourceIds.id.no_machine_found_message, 18);
        sViewsWithIds.put(ResourceIds.id.machine_drawer_error_container, 19);
        sViewsWithIds.put(ResourceIds.id.machine_drawer_error_title, 20);
        sViewsWithIds.put(ResourceIds.id.machine_drawer_error_message, 21);
        sViewsWithIds.put(ResourceIds.id.bluetooth_error_action_button, 22);
        sViewsWithIds.put(ResourceIds.id.connect_drawer_buttons_layout, 23);
        sViewsWithIds.put(ResourceIds.id.disconnect_button, 24);
        sViewsWithIds.put(ResourceIds.id.connect_manage_wifi_layout, 25);
        sViewsWithIds.put(ResourceIds.id.need_help, 26);
    }
    private final RelativeLayout mboundView0;

    public FragmentRightDrawerMachinesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is one root slot plus 26 mapped ids. A new id in the table needs this count raised,
        // or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRightDrawerMachinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. For example, bindings[22] is bluetooth_error_action_button, cast to Button and
        // passed third; bindings[1] is machine_list_top_anchor, passed as plain View in position
        // 23.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The root is a RelativeLayout here, unlike the LinearLayout roots of the other drawer
        // layouts.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's plain tag, then setRootTag stores this binding on the root so later
        // DataBindingUtil lookups on that view find it.
        setRootTag(root);
        // Leaves the binding dirty so the first rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only. Any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no field is observed, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
