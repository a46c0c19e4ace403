/*
 * Acts as a pass-through launch screen: it styles the status bar, starts MainActivity, then
 * finishes itself without showing any content.
 */
package com.prinelix.placebook

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prinelix.placebook.utls.DesignUtls

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        DesignUtls.darkModeStatusBar(window,true)
        super.onCreate(savedInstanceState)
        val intent = Intent(this,MainActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash screen from the back stack, so pressing Back in
        // MainActivity does not return here.
        this.finish()

    }
}
