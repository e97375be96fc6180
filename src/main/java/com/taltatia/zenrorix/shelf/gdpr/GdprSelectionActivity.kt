/*
 * Hosts the shelf GDPR flow: it locks portrait on smartphones, adds GdprFragment once, and reports
 * screen enter and exit events. As GdprLocationListener it turns a location request into a
 * permission check, asks through Dexter when needed, and then waits for a single location update
 * before finishing, whatever the result. startSdk starts the third-party libraries and stores that
 * the onboarding GDPR screen was seen. Because back presses are ignored, the flow ends only
 * through the finish calls.
 */
package com.taltatia.zenrorix.shelf.gdpr

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.taltatia.common.location.DeviceLocationUpdateObservableGenerator
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmActivity
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.GdprScreenEnter
import com.taltatia.zenrorix.tracking.events.GdprScreenExit
import com.taltatia.zenrorix.tracking.events.LocationEventType
import com.taltatia.zenrorix.tracking.events.ShelfOptinLocationEvent
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import de.zenrorix.android.databinding.ActivityGdprSelectionBinding
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GdprSelectionActivity : BaseMvvmActivity<GdprViewModel>(), GdprLocationListener, TrackableScreen {

    @Inject
    lateinit var thirdPartyManager: ThirdPartyManager

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private lateinit var binding: ActivityGdprSelectionBinding
    private var locationUpdateDisposable: Disposable? = null

    override fun getViewModelType() = GdprViewModel::class.java


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag comes from a boolean resource, so tablets keep free rotation.
        val isSmartPhoneDevice = resources.getBoolean(R.bool.isSmartphone)
        if (isSmartPhoneDevice) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // The binding classes inflate themselves; no DataBinderMapper is generated for DataBindingUtil.
        binding = ActivityGdprSelectionBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // On recreation the fragment manager restores GdprFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.gdprSelectionContainer, GdprFragment()).commit()
        }
        // This runs on every onCreate, recreation included, and pairs with the exit event sent in
        // onDestroy.
        trackingEventNotifier.notifyEvent(GdprScreenEnter())
    }

    /**
     * If the fine location permission is already granted, the request goes straight to the
     * location lookup; otherwise the user is asked first.
     */
    override fun requestDeviceLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            findUserLocation()
        } else {
            run {
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                findUserLocation()
                            }

                            // A denial that is not permanent leaves the activity open so the
                            // request can be made again; only a permanent denial ends the flow.
                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                if (response.isPermanentlyDenied) {
                                    finish()
                                }
                            }

                            // Continuing without showing a rationale makes the permission request
                            // go ahead straight away.
                            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                                token.continuePermissionRequest()
                            }
                        })
                        .withErrorListener { error -> Hipster.e(error.toString()).send() }
                        .onSameThread().check()
            }
        }
    }

    internal fun findUserLocation() {
        // The lookup runs on the io scheduler and reports on the ui scheduler. The first location,
        // an error or completion all finish the activity, so at most one location is used. The
        // subscription is kept so that onDestroy can cancel it.
        locationUpdateDisposable = DeviceLocationUpdateObservableGenerator(this)
                .observable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ location ->
                    Hipster.d("Got location: %s", location)
                    finish()
                }, { throwable ->
                    Hipster.e(throwable, "Failed to update user location in tour activity.")
                    finish()
                }, { finish() })
        // The event is sent once the subscription starts, before any location has arrived.
        trackingEventNotifier.notifyEvent(ShelfOptinLocationEvent(LocationEventType.AUTOMATIC))
    }

    override fun startSdk() {
        thirdPartyManager.initThirdParties()
        // The flag is saved asynchronously under this key, so the call does not wait for the
        // write.
        settingsStorage.saveBooleanValueAsync("hasSeenOnBoardingGdpr", true)
    }

    override fun onDestroy() {
        // Disposing first stops a late location callback from calling finish on an activity that
        // is being destroyed.
        locationUpdateDisposable?.dispose()
        trackingEventNotifier.notifyEvent(GdprScreenExit())
        super.onDestroy()
    }

    override fun onBackPressed() {       //to do nothing on back key press
    }

    override fun onLocationPermissionDenied() {
        finish()
    }

    /**
     * This name identifies the screen for TrackableScreen.
     */
    override fun getScreenName(): String = "gdpr_consent"

}
