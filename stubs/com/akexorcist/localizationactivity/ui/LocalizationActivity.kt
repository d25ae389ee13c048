// Stand-in for the localization library's LocalizationActivity: a small working replacement, an
// AppCompatActivity shown in the stored language that recreates itself when the language changes.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import java.util.Locale

open class LocalizationActivity : AppCompatActivity() {

    private var shownLocale: Locale? = null

    override fun attachBaseContext(newBase: Context) {
        shownLocale = LanguageSetting.get(newBase)
        super.attachBaseContext(LanguageSetting.wrap(newBase))
    }

    override fun onResume() {
        super.onResume()
        // Picks up a language chosen on another screen while this one was in the back stack.
        if (LanguageSetting.get(this) != shownLocale) recreate()
    }

    fun setLanguage(language: String) {
        val locale = Locale.forLanguageTag(language)
        if (locale == LanguageSetting.get(this)) return
        LanguageSetting.set(this, locale)
        recreate()
    }
}
