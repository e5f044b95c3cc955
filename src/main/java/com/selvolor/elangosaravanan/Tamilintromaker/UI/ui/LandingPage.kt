/*
 * Hosts two fragments behind an animated bottom tab bar and switches between them by showing and
 * hiding, not recreating them. onCreate inflates the view binding and sets up Utility with this
 * activity as its callback before asking it to check pro status. IsProUser stores the reported
 * status in SessionManager and toggles the prime button. A fresh start commits the nested list as
 * the primary navigation fragment, and later tab taps go through openFragment. The activity also
 * queries the Play in-app update service and registers itself for install-state updates, which
 * onDestroy unregisters.
 */
package com.selvolor.elangosaravanan.Tamilintromaker.UI.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.UpdateAvailability
import com.selvolor.elangosaravanan.Tamilintromaker.Selvolor.UI.NestedList
import com.selvolor.elangosaravanan.Tamilintromaker.R
import com.selvolor.elangosaravanan.Tamilintromaker.Support.ABaseActivity
import com.selvolor.elangosaravanan.Tamilintromaker.Support.SessionManager
import com.selvolor.elangosaravanan.Tamilintromaker.Support.Utility
import com.selvolor.elangosaravanan.Tamilintromaker.UI.Introlists
import com.selvolor.elangosaravanan.Tamilintromaker.databinding.ActivityLandingPageBinding

import nl.joery.animatedbottombar.AnimatedBottomBar

class LandingPage : ABaseActivity(),
    PurchasesUpdatedListener, Utility.UtilityCallback, InstallStateUpdatedListener {
    private lateinit var binding: ActivityLandingPageBinding
    lateinit var sessionManager: SessionManager
    lateinit var utility: Utility
    var nestedFragment = NestedList()
    var introFragment = Introlists()
    private lateinit var appUpdateManager: AppUpdateManager
    private val REQ_CODE_VERSION_UPDATE = 530
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.utility.controlEdgetoEdge(binding.root)
        utility = Utility(this)
        sessionManager = SessionManager(this)
        // The callback is set before checkAndEnablePro runs, so a status reported through the
        // interface can reach IsProUser.
        utility.SetInterface(this)
        utility.checkAndEnablePro(this)
        binding.animatedBar.setOnTabSelectListener(object : AnimatedBottomBar.OnTabSelectListener {
            override fun onTabSelected(
                lastIndex: Int,
                lastTab: AnimatedBottomBar.Tab?,
                newIndex: Int,
                newTab: AnimatedBottomBar.Tab
            ) {
                // Index 0 opens the nested list; every other index opens the intro list.
                if (newIndex == 0) {
                    openFragment(nestedFragment, nestedFragment.javaClass.simpleName)
                } else {
                    openFragment(introFragment, introFragment.javaClass.simpleName)
                }
            }
        })

        // This runs on every onCreate because onDestroy uses appUpdateManager, a lateinit that
        // would throw if it were never assigned.
        inAppUpdatInit()
        binding.animatedBar.setBadgeAtTabIndex(1,
            AnimatedBottomBar.Badge(
                text = "old"
            )
        )
        // After recreation the fragment manager restores its fragments itself, so committing again
        // would put a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.frame_container,
                    nestedFragment, nestedFragment.javaClass.simpleName
                )
                .setPrimaryNavigationFragment(nestedFragment)
                .commit()
        }

        binding.ivPrime.setOnClickListener {
            utility.moveToProActivity()
        }
    }
    /**
     * Hides the current primary fragment, then shows the fragment already registered under the tag
     * or adds the given one, and makes it primary. For example, from the nested list, tab 1 hides
     * it and adds introFragment; tab 0 then hides that and shows the nested list again, with its
     * state kept.
     */
    private fun openFragment(fragment: Fragment, tag: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val currentFragment = fragmentManager.primaryNavigationFragment
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        }

        // Lookup by tag finds the instance the manager restored after recreation, which differs
        // from the freshly built field.
        var fragmentTemp = fragmentManager.findFragmentByTag(tag)
        if (fragmentTemp == null) {
            fragmentTemp = fragment
            transaction.add(R.id.frame_container, fragmentTemp, tag)
        } else {
            transaction.show(fragmentTemp)
        }

        transaction.setPrimaryNavigationFragment(fragmentTemp)
        transaction.setReorderingAllowed(true)
        // The switch still commits after state is saved, though it may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Uses the class name as both tag and back-stack name: it pops back to a matching entry if one
     * exists, otherwise does nothing when the tag is already present, otherwise replaces with a
     * fade and pushes an entry.
     */
    private fun replaceFragment(fragment: Fragment) {

        val fragmentName: String = fragment.javaClass.name
        val fragmentManager = supportFragmentManager

        if (fragmentManager.popBackStackImmediate(fragmentName, 0)) {
            // fragment already exists in the back stack
            return
        }

        val fragmentPopped = fragmentManager.findFragmentByTag(fragmentName) != null
        if (fragmentPopped) {
            // fragment already on screen, do nothing
            return
        }

        val ft = fragmentManager.beginTransaction()
        ft.replace(R.id.frame_container, fragment,fragmentName)
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.addToBackStack(fragmentName)
        ft.commit()


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
    }

    override fun IsProUser(ispro: Boolean) {
        sessionManager.setIsPro(ispro)
        // Pro users get the prime button hidden; others see it.
        binding.ivPrime.visibility=if (ispro)View.GONE else View.VISIBLE

    }

    override fun DownloadSucess(filePath: String) {
    }

    override fun ImageLoadeFailed() {
    }

    override fun ImageLoaded() {
    }

    override fun downloadClose() {
    }

    fun inAppUpdatInit() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Registration routes install progress to onStateUpdate.
        appUpdateManager.registerListener(this)
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                // A null staleness becomes -1, so the flag is false. With 20 days it is true, and
                // with 3 days it is false.
                utility.showUpdateAlert(
                    (appUpdateInfo.clientVersionStalenessDays() ?: -1) >= 14
                )
            }

        }

    }


    override fun onStateUpdate(state: InstallState) {
    }

}
