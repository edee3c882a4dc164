/*
 * Hosts the chat complaint navigation flow. start() launches it with a chat message id and a
 * company account id as intent extras. onCreate reads them before super.onCreate, inflates the
 * complaint nav graph, starts it at the complaint reasons screen and passes both ids as graph
 * arguments. attachBaseContext forces the font scale to 1, so the system text size setting does
 * not resize this screen.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.navigation.Navigation
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVChatComplainActivity : Hilt_NAVChatComplainActivity() {

    /**
     * Returns the given context unchanged when the font scale is already 1. Otherwise it sets the
     * scale to 1, recomputes scaledDensity from density and returns a context built on the changed
     * configuration.
     */
    private fun adjustFontScale(context: Context): Context {
        val configuration: Configuration = context.resources.configuration
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            val metrics: DisplayMetrics = context.resources.displayMetrics
            metrics.scaledDensity = configuration.fontScale * metrics.density
            return context.createConfigurationContext(configuration)
        }
        return context
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    companion object {
        fun start(context: Context,chatMassageId : Int,companyAccountId: Int) {
            val intent = Intent(context, NAVChatComplainActivity::class.java)
            intent.putExtra("CHAT_MASSAGE_ID", chatMassageId)
            intent.putExtra("COMPANY_ACCOUNT_ID", companyAccountId)
            context.startActivity(intent)
        }
    }
    private var chatMassageId: Int = 0
    private var companyAccountId : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        getExtras()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_complain)
        changeStatusBarColor(R.color.windows_job_release_bg_color)
        redirect()
    }

    /**
     * The account id is read only when the message id extra is present. If that extra is missing,
     * both ids stay 0.
     */
    private fun getExtras() {
        if (intent.hasExtra("CHAT_MASSAGE_ID")) {
            chatMassageId = intent.getIntExtra("CHAT_MASSAGE_ID", 0)
            companyAccountId = intent.getIntExtra("COMPANY_ACCOUNT_ID", 0)
        }
    }

    private fun redirect() {
        val args = Bundle()
        args.putInt("chatMassageId", chatMassageId)
        args.putInt("companyAccountId", companyAccountId)
        val navHostFragment = Navigation.findNavController(this, R.id.navHostContainer)
        val inflater = navHostFragment.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_complain_chat)
        // The start destination is set before setGraph, so the graph opens at the reasons screen
        // with both ids as its arguments.
        graph.setStartDestination(R.id.commonChatComplainReasonsScreen)
        Navigation.findNavController(this, R.id.navHostContainer).setGraph(graph, args)

    }
}
