/*
 * Draws a round profile icon from three stacked children of an inflated layout: an outer circuit
 * image, an inner gradient image inset by the border, and a text showing initials. The constructor
 * reads circleSize, borderSize, textSize and fontFamily from XML once, sizes the children and
 * recycles the attributes. Later, setProfileIconData from ProfileIconView fills the images and
 * text from a Profile, and shouldSwitchProfile chooses both the mask and the circuit drawable. A
 * null profile leaves whatever was shown before.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.UserProfileIconRoundCustomViewBinding
import com.quamelia.evritix.util.MaskedGradient
import com.quamelia.evritix.util.binding.inflater

class CustomUserProfileIconRoundView : ConstraintLayout, ProfileIconView {
    /**
     * Inflated into this view on first access, which happens in the constructor.
     */
    private val bindingUserIcon by lazy(LazyThreadSafetyMode.NONE) {
        UserProfileIconRoundCustomViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Values come from the layout XML, then from the default style attribute. The fallbacks
        // below are raw pixels, not dp, since getDimensionPixelSize returns a default unchanged.
        val attributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomUserProfileIconRoundView,
            defStyleAttr,
            0
        )
        val width: Int = attributes.getDimensionPixelSize(
            R.styleable.CustomUserProfileIconRoundView_circleSize,
            42
        )
        val borderSize: Int = attributes.getDimensionPixelSize(
            R.styleable.CustomUserProfileIconRoundView_borderSize,
            1
        )
        val circuitBackground: ImageView = bindingUserIcon.profileRoundIconCircuit
        // These casts need the children to be laid out by a ConstraintLayout in the inflated
        // layout, or they throw ClassCastException.
        circuitBackground.layoutParams = (circuitBackground.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Inside apply the local width shadows the LayoutParams property, so this.width names
            // the property.
            this.width = width
            height = width
        }
        val backgroundMaskImageView: ImageView = bindingUserIcon.profileRoundIconBackground
        backgroundMaskImageView.layoutParams =
            (backgroundMaskImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The inner image is inset by the border on each side, so circleSize 42 and
                // borderSize 1 give 40 px. height reads this.width so it copies the inset size,
                // not the outer one.
                this.width = width - borderSize * 2
                height = this.width
            }
        val profileName = bindingUserIcon.profileRoundIconText
        profileName.layoutParams = (profileName.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            height = width
        }
        // The size is applied in pixels, so a dimension in sp arrives already scaled, and the
        // fallback 12 means 12 px.
        val textSize: Int = attributes.getDimensionPixelSize(
            R.styleable.CustomUserProfileIconRoundView_android_textSize,
            12
        )
        bindingUserIcon.profileRoundIconText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        val resourceFamilyId: Int = attributes.getResourceId(
            R.styleable.CustomUserProfileIconRoundView_android_fontFamily,
            0
        )
        // Fallback id 0 means no fontFamily attribute was given, so the default typeface is kept.
        if (resourceFamilyId != 0) profileName.typeface = getResources().getFont(resourceFamilyId)
        // Must stay after the last attribute read, because the TypedArray is not used again.
        attributes.recycle()
    }

    @DrawableRes
    private fun getDrawable(shouldSwitchProfile: Boolean): Int {
        return if (shouldSwitchProfile) R.drawable.user_profile_icon_background
        else R.drawable.user_profile_icon_round_background
    }

    @Suppress("SameParameterValue")
    private fun getMaskGradientDrawable(maskId: Int, @DrawableRes gradient: Int): Drawable {
        return MaskedGradient().apply {
            setMaskResource(context, maskId)
            setGradient(context, gradient)
        }
    }

    private fun setBackgroundDrawable(shouldSwitchProfile: Boolean) {
        // Switching shows the circuit drawable around the icon; otherwise the round background
        // fills that outer slot.
        if (shouldSwitchProfile) bindingUserIcon.profileRoundIconCircuit.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.user_profile_icon_circuit)
        )
        else bindingUserIcon.profileRoundIconCircuit.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.user_profile_icon_round_background)
        )
    }

    private fun setGradientMask(drawable: Drawable) {
        bindingUserIcon.profileRoundIconBackground.setImageDrawable(drawable)
    }

    private fun setInitials(initials: String) {
        bindingUserIcon.profileRoundIconText.text = initials
    }

    override fun setProfileIconData(profile: Profile?, shouldSwitchProfile: Boolean) {
        // Mask, circuit and initials are updated together only for a non-null profile, and the
        // gradient comes from profile.gradientId.
        profile?.let {
            setGradientMask(
                getMaskGradientDrawable(
                    getDrawable(shouldSwitchProfile),
                    profile.gradientId
                )
            )
            setBackgroundDrawable(shouldSwitchProfile)
            setInitials(profile.initials)
        }
    }
}
