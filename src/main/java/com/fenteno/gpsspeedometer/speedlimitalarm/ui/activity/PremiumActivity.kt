/*
 * Shows three purchase options (monthly and yearly subscriptions and a lifetime one-time product),
 * lets the user pick one, and starts the billing flow for it. init creates a MyBilling whose
 * callback fills in the price labels through onCheckPrice. changeStatusButton restyles the options
 * and stores the chosen product id in key, which the upgrade button passes to onUpgrade, so key
 * and _position carry the selection from tap to purchase. A completed purchase sets RESULT_OK and
 * closes the screen, and onDestroy releases the billing object.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Toast

import androidx.annotation.ColorInt

import com.welnotix.remiads.R
import com.welnotix.remiads.a_pro.MyBilling
import com.welnotix.remiads.a_pro.MyBillingResult
import com.welnotix.remiads.a_pro.MyBillingSubsResult
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivityPremiumBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.ActionUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class PremiumActivity : BaseActivity<ActivityPremiumBinding>() {

    companion object {
        const val TAG = "PremiumActivity"
        /**
         * Stores the callback in the companion before launching, so every later start call
         * replaces it and it outlives any one instance of the screen.
         */
        fun start(activity: Activity, onRequest: () -> Unit = {}) {
            val intent = Intent(activity, PremiumActivity::class.java)
            this.onRequest = onRequest
            activity.startActivity(intent)
        }

        /**
         * Invoked only by the in-screen back button, not by a system back gesture.
         */
        var onRequest: () -> Unit = {}
    }

    private lateinit var myApp: MyApp

    private var myBilling: MyBilling? = null

    /**
     * White marks the text of unselected options and black the text of the selected one.
     */
    @ColorInt
    private val COLOR_WHITE = Color.parseColor("#FFFFFF")

    @ColorInt
    private val COLOR_BLACK = Color.parseColor("#000000")

    /**
     * 0 is monthly, 1 is yearly and 2 is lifetime; the starting value of 1 makes the yearly option
     * selected first.
     */
    private var _position: Int = 1

    /**
     * Product id sent to the billing call when the upgrade button is tapped; changeStatusButton
     * rewrites it on each selection.
     */
    private var key: String = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPremiumBinding =
        ActivityPremiumBinding::inflate

    override fun setup() {
        MyUtils.setNavTransparentAndStatusColor(this)
    }

    override fun init() {
        myApp = application as MyApp
        // Must follow the myApp assignment, because the selected style reads myApp.getColor; with
        // _position at 1 this highlights yearly and sets key to the yearly id.
        changeStatusButton(_position)
        status()
        // myBilling must be assigned before onCheckPrice runs, since that method dereferences it
        // with !!.
        myBilling = MyBilling(this, false) {
            // check prices of all products
            onCheckPrice()
        }
        key = getString(R.string.id_sub_year)
    }

    // Load product prices into the price labels
    private fun onCheckPrice() {
        // The last three arguments are the product ids to query; the callback returns early if the
        // screen is finishing or destroyed, and it posts to the UI thread before touching views.
        myBilling!!.getSkuList({
            if (isDestroyed || isFinishing) return@getSkuList
            runOnUiThread {
                // Update UI
                val arrPrice = it
                for (itemArrPrice in arrPrice) {
                    if (itemArrPrice.sku == getString(R.string.id_sub_month)) {
                        binding.tvMoneyMonthly.text = itemArrPrice.price
                    } else if (itemArrPrice.sku == getString(R.string.id_sub_year)) {
                        binding.tvMoneyYearly.text = itemArrPrice.price
                        // Calculate price for month from amount micros
                        // Equal amountMicros / 12 (month) / 1000000 (micros)
                        val amountMicros =
                            (itemArrPrice.priceAmountMicros / 12 / 1000000).toString() + " " + itemArrPrice.priceCurrencyCode + "/ Month"

                        binding.tvContentYearly.text = "Just $amountMicros"
                    } else if (itemArrPrice.sku == getString(R.string.id_pay)) {
                        binding.tvMoneyLifeTime.text = itemArrPrice.price
                    }
                }

            }
        }, getString(R.string.id_sub_month), getString(R.string.id_sub_year), getString(R.string.id_pay))
    }

    override fun listener() {
        binding.btnBack.setOnClickListener {
            // Back to previous screen
            onBackPressedDispatcher.onBackPressed()
            // Runs after the back dispatch, so the caller's callback fires as this screen is
            // leaving.
            onRequest.invoke()
        }

        // Change button for subscription
        binding.btnMonth.setOnClickListener { changeStatusButton(0) }
        binding.btnYearly.setOnClickListener { changeStatusButton(1) }
        binding.btnLifeTime.setOnClickListener { changeStatusButton(2) }
        binding.btnUpgradePremium.setOnClickListener { onUpgrade(key) }

        binding.btnPrivacyPolicy.setOnClickListener {
            ActionUtils.openPolicy(this)
        }
    }

    /**
     * Clears all three options first, so exactly one is highlighted after a valid position.
     */
    private fun changeStatusButton(position: Int) {
        binding.apply {
            // Reset all buttons to unselected
            btnMonth.background = ColorDrawable(Color.TRANSPARENT)
            tvMonthly.setTextColor(COLOR_WHITE)
            tvMoneyMonthly.setTextColor(COLOR_WHITE)
            tvUnitMonthly.setTextColor(COLOR_WHITE)
            tvMoneytl2.setTextColor(COLOR_WHITE)

            btnYearly.background = ColorDrawable(Color.TRANSPARENT)
            tvYearly.setTextColor(COLOR_WHITE)
            tvYearly2.setTextColor(COLOR_WHITE)
            tvMoneyYearly.setTextColor(COLOR_WHITE)
            tvUnitYearly.setTextColor(COLOR_WHITE)
            tvContentYearly.setTextColor(COLOR_WHITE)

            btnLifeTime.background = ColorDrawable(Color.TRANSPARENT)
            tvLifeTime.setTextColor(COLOR_WHITE)
            tvLifeTime2.setTextColor(COLOR_WHITE)
            tvMoneyLifeTime.setTextColor(COLOR_WHITE)
        }
        // A position other than 0, 1 or 2 leaves every option unselected and key unchanged, yet
        // _position still takes the new value.
        when (position) {
            0 -> {
                binding.apply {
                    btnMonth.background =
                        SettingAppUtils.backgroundSelect(this@PremiumActivity, myApp.getColor)
                    tvMonthly.setTextColor(COLOR_BLACK)
                    tvMoneyMonthly.setTextColor(COLOR_BLACK)
                    tvUnitMonthly.setTextColor(COLOR_BLACK)
                    tvMoneytl2.setTextColor(COLOR_BLACK)
                }
                key = getString(R.string.id_sub_month)
            }
            1 -> {
                binding.apply {
                    btnYearly.background =
                        SettingAppUtils.backgroundSelect(this@PremiumActivity, myApp.getColor)
                    tvYearly.setTextColor(COLOR_BLACK)
                    tvYearly2.setTextColor(COLOR_BLACK)
                    tvMoneyYearly.setTextColor(COLOR_BLACK)
                    tvUnitYearly.setTextColor(COLOR_BLACK)
                    tvContentYearly.setTextColor(COLOR_BLACK)
                }
                key = getString(R.string.id_sub_year)
            }
            2 -> {
                binding.apply {
                    btnLifeTime.background =
                        SettingAppUtils.backgroundSelect(this@PremiumActivity, myApp.getColor)
                    tvLifeTime.setTextColor(COLOR_BLACK)
                    tvLifeTime2.setTextColor(COLOR_BLACK)
                    tvMoneyLifeTime.setTextColor(COLOR_BLACK)
                }
                key = getString(R.string.id_pay)
            }
        }
        _position = position
    }

    /**
     * Only the lifetime id goes through the one-time purchase flow; any other id is treated as a
     * subscription id.
     */
    private fun onUpgrade(str: String) {
        if (str == getString(R.string.id_pay)) {
            myBilling?.makePurchase(getString(R.string.id_pay), object : MyBillingResult {
                override fun onPurchasesDone() {
                    Toast.makeText(this@PremiumActivity, "Done", Toast.LENGTH_SHORT).show()
                    // Marks success for the launching screen before this one closes.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onPurchasesCancel() {
                    runOnUiThread { Toast.makeText(this@PremiumActivity, "Error", Toast.LENGTH_SHORT).show() }
                }

                // A pending purchase changes nothing, so the screen stays open until another
                // result arrives.
                override fun onPurchasesProcessing() {

                }

                override fun onNotConnect() {
                    runOnUiThread { Toast.makeText(this@PremiumActivity, "Error", Toast.LENGTH_SHORT).show() }
                }
            })
        } else {

            // str is the monthly or yearly id held in key when the upgrade button was tapped.
            myBilling?.makePurchaseSubscription(str, object : MyBillingSubsResult {
                override fun onPurchasesDone() {
                    Toast.makeText(this@PremiumActivity, "Done", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onPurchasesCancel() {
                    runOnUiThread { Toast.makeText(this@PremiumActivity, "Error", Toast.LENGTH_SHORT).show() }
                }

                override fun onPurchasesProcessing() {

                }

                override fun onNotConnect() {
                    runOnUiThread { Toast.makeText(this@PremiumActivity, "Error", Toast.LENGTH_SHORT).show() }
                }

                // The subscription listener has this extra error case, which shows the same
                // "Error" toast as a cancel or a lost connection.
                override fun onPurchaseError() {
                    runOnUiThread { Toast.makeText(this@PremiumActivity, "Error", Toast.LENGTH_SHORT).show() }
                }

            })
        }

    }

    private fun status() {
        binding.btnUpgradePremium.background = SettingAppUtils.backgroundSelect(this, myApp.getColor)
        // Only the exact string "English" gets the English image; every other language value gets
        // the _vi image.
        if (myApp.getLanguage == "English") {
            binding.vContent.setImageResource(com.fenteno.gpsspeedometer.speedlimitalarm.R.drawable.img_content_premium)
        } else {
            binding.vContent.setImageResource(com.fenteno.gpsspeedometer.speedlimitalarm.R.drawable.img_content_premium_vi)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the background is reapplied each time the screen returns to the
        // foreground.
        SettingAppUtils.setBackgroundRes(this, myApp, binding.root)
    }

    override fun onDestroy() {
        // Releases billing before the superclass teardown; the safe call skips this if init never
        // created the billing object.
        myBilling?.onDestroy()
        super.onDestroy()
    }
}
