/*
 * Shows a fixed company verification message screen that is opened through the companion start().
 * attachBaseContext pins the font scale to 1 before any resources load, so the text keeps its
 * layout sizes whatever the system font size is. onCreate inflates the data-binding layout and
 * then sets the status bar. It then applies Montserrat typefaces from assets, adds a grey job icon
 * to three text views, and wires the image view to close the screen.
 */
package com.welrero.app.newarchitecture.feature.company.ui.verification

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityCompanyVerificationMessageBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils

class CompanyVerificationMessageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCompanyVerificationMessageBinding
    private var font: Typeface? = null

    /**
     * Returns a context whose font scale is 1. For example, at fontScale 1.3 the configuration
     * becomes 1.0, scaledDensity is set equal to density so sp matches dp, and a new configuration
     * context is returned. At exactly 1.0 the original context comes back unchanged.
     */
    private fun adjustFontScale(context: Context): Context {
        val configuration: Configuration = context.resources.configuration
        if (configuration.fontScale != 1.toFloat()) {
            configuration.fontScale = 1.toFloat()
            val metrics = context.resources.displayMetrics
            // Updating the display metrics as well keeps sp conversions that read scaledDensity
            // directly in step with the forced scale.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            return context.createConfigurationContext(configuration)
        }
        return context
    }

    companion object {
        /**
         * Builds an explicit intent with no extras and starts it from the given context.
         */
        fun start(context: Context) {
            Intent(context, CompanyVerificationMessageActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Drawing system bar backgrounds is enabled and translucent status is cleared so that
     * statusBarColor actually shows. Dark status icons are requested only when is6x() is true and
     * the color is white. Otherwise the visibility flags are reset to 0, which also drops any
     * other system UI flags.
     */
    private fun changeStatusBarColor(colorRes: Int) {
        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
        val statusBarColorResId: Int = android.R.color.white
        if (IOApiUtils.Instance.is6x() && colorRes == statusBarColorResId) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            window.getDecorView().setSystemUiVisibility(0)
        }
    }

    private fun setCloseClicked() {
        // Closing only finishes the activity, returning to whatever started it.
        binding.imageView.setOnClickListener(View.OnClickListener { this@CompanyVerificationMessageActivity.finish() })
    }

    private fun setDescFont() {
        font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf")
        binding.textViewTitle.typeface = font
    }

    private fun setSubDescFontAndIcon() {
        font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf")
        binding.textViewSubtitle.typeface = font
        binding.textViewBody.typeface = font
        binding.textViewFooter.typeface = font
        // Each call sets a start-side icon; the zeros leave the top, end and bottom without a
        // drawable.
        binding.textViewSubtitle.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_company_job_grey_icon, 0, 0, 0
        )
        binding.textViewBody.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_company_job_grey_icon, 0, 0, 0
        )
        binding.textViewFooter.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_company_job_grey_icon, 0, 0, 0
        )
    }

    private fun setTitleFont() {
        font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf")
        binding.textViewAction.typeface = font
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context here, before onCreate, makes the fixed font scale apply to every
        // resource lookup in this activity.
        super.attachBaseContext(adjustFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView<ActivityCompanyVerificationMessageBinding>(
            this,
            R.layout.activity_company_verification_message
        )
        // These helpers must run after the assignment above, because each one reads the lateinit
        // binding and would throw if called earlier.
        setStatusBarColor()
        setTitleFont()
        setDescFont()
        setSubDescFontAndIcon()
        setCloseClicked()
    }

    /**
     * The status bar is changed only when is6x() is true, to white with dark icons. Otherwise the
     * theme's status bar stays as it is.
     */
    @TargetApi(21)
    fun setStatusBarColor() {
        // The 5.x check has no effect; only 6.x changes the status bar color
        IOApiUtils.Instance.is5x()
        if (IOApiUtils.Instance.is6x()) {
            changeStatusBarColor(get6xStatusBarColorResId())
        }
    }

    fun get5xStatusBarColorResId(): Int {
        return R.color.color_primary
    }

    fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }
}
