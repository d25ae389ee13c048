/*
 * Sends the user to screens outside the app through implicit ACTION_VIEW and ACTION_SEND intents:
 * store pages, web pages, social profiles, a mail composer and a share sheet. The object holds no
 * state, and each public function builds its own intent and starts it on the given Context. The
 * Facebook and Instagram functions try the installed app first and fall back to openLink. openLink
 * opens the page in a browser and shows a toast when no activity can handle it.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.fenteno.gpsspeedometer.speedlimitalarm.R

object ActionUtils {
    private const val LINK_INS: String = "sample_handle"
    private const val LINK_FACE_ID: String = "100000000000001"
    private const val NAME_STORE : String = ""
    private const val ID_DEV : String = ""
    private const val HOW_TO_USE: String = ""
    private const val POLICY: String = "https://policy.example/privacy-policy.html"
    private const val LINK_FACE: String = "https://www.facebook.com/Sample-Page-$LINK_FACE_ID"

    //--#Function open the developer page on GG play
    fun openOtherApps(c: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Adds ID_DEV as the id query parameter, which appendQueryParameter encodes; if no
        // activity can handle the intent, the stack trace is only logged.
        intent.setData(Uri.parse("https://play.google.com/store/apps/dev").buildUpon().appendQueryParameter("id", ID_DEV).build())
        try {
            c.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    //--#Function access to privacy policy
    fun openPolicy(c: Context) {
        openLink(c, POLICY)
    }

    //--#Function open How To Use
    fun openHowToUse(c: Context) {
        openLink(c, HOW_TO_USE)
    }

    //--#Function access to the facebook fanpage
    fun openFacebook(c: Context) {
        val facebookUri = "fb://page/$LINK_FACE_ID"
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed.
            // The empty catch swallows it, so control drops to the web link, as it also does when
            // the app is disabled.
            val applicationInfo = c.packageManager.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo.enabled) {
                val uri = Uri.parse(facebookUri)
                c.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return
            }
        } catch (e: Exception) {
        }
        openLink(c, LINK_FACE)
    }

    //--#Function access instagram
    fun openInstagram(c: Context) {
        val uriInsApp = Uri.parse("https://instagram.com/_u/$LINK_INS")
        try {
            // getLaunchIntentForPackage returns null when the app is absent, which leads to the
            // web profile below. Otherwise the app's own launch intent is reused, with the /_u/
            // profile link as its data.
            val launchIntent = c.packageManager.getLaunchIntentForPackage("com.instagram.android")
            if (launchIntent != null) {
                launchIntent.action = Intent.ACTION_VIEW
                launchIntent.data = uriInsApp
                c.startActivity(launchIntent)
                return
            }
        } catch (e: Exception) {
        }
        openLink(c, "https://instagram.com/$LINK_INS")
    }

    //--#Open web browser
    private fun openLink(c: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url.replace("HTTPS", "https")))
            c.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Shown whenever no activity resolves the intent, whatever the cause.
            Toast.makeText(c, "No Internet", Toast.LENGTH_SHORT).show()
        }
    }

    //=======Rate
    fun ratePkg(context: Context, pkg: String) {
        val uri = Uri.parse("market://details?id=$pkg")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets this start from a Context that is not an Activity, such as an application
        // or service context.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    //=========Feedback
    fun feedback(c: Context, text: String?) {
        val mailNm = arrayOf("")
        val emailIntent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
        val mailIntent = Intent(Intent.ACTION_SEND)
        // The rfc822 type limits the chooser to mail-capable apps. The subject is the app name
        // from resources, and the body text may be null.
        mailIntent.type = "message/rfc822"
        mailIntent.putExtra(Intent.EXTRA_EMAIL, mailNm)
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, c.resources.getString(R.string.app_name))
        mailIntent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            c.startActivity(mailIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(c, "Error", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareApp(c: Context) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Hey check out my app at: https://play.google.com/store/apps/details?id=" + c.packageName
        )
        sendIntent.type = "text/plain"
        c.startActivity(sendIntent)
    }
}
