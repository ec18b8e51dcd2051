/*
 * Observes request results for two screens, choosing its behaviour by constructor: the home
 * activity (type 0) or the notifications activity (type 1). On the home screen, success stores pos
 * as the fingerprint mode and saves the fingerprint state as JSON in private preferences, with the
 * token and pin encrypted. It then resyncs the notification switch and the messaging topic
 * subscription. On the notifications screen, success removes the row at pos. Both screens show a
 * loader while loading and on error dismiss it and show a toast.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Observer
import app.api.Resource
import app.status.ResourceStatus
import app.databinding.ListToolbarBinding
import app.databinding.MainActivityBinding
import app.model.FingerprintFormState
import app.notifications.NotificationAdapter
import app.viewmodel.ServicesViewModel
import com.selnenia.albaraka.Keys
import com.selnenia.albaraka.ui.home.HomeActivity
import com.selnenia.albaraka.ui.notifications.NotificationsActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import common.CryptoUtils
import java.security.GeneralSecurityException

/**
 * pos is the new mode for the home screen and the list index for the notifications screen.
 */
class ResultCallback private constructor(
    private val type: Int,
    private val owner: Any,
    private val pos: Int
) : Observer<Resource<*>> {

    constructor(activity: HomeActivity, pos: Int) : this(0, activity, pos)

    constructor(activity: NotificationsActivity, pos: Int) : this(1, activity, pos)

    override fun onChanged(res: Resource<*>) {
        when (type) {
            0 -> {
                val activity = owner as HomeActivity
                val b = activity.binding as MainActivityBinding
                val viewModel = activity.viewModel as ServicesViewModel
                when (res.status) {
                    ResourceStatus.ERROR -> {
                        activity.dismissLoading()
                        activity.showToast(res.message)
                    }

                    ResourceStatus.SUCCESS -> {
                        activity.dismissLoading()
                        // The mode is only stored once the request succeeds, so the switch below
                        // shows the confirmed value.
                        viewModel.fingerprintState.mode = pos

                        //save state
                        val gson = GsonBuilder().create()
                        val pref: SharedPreferences =
                            activity.getSharedPreferences("PREF_USER", Context.MODE_PRIVATE)
                        // The state object lives in the view model, so its plain values are kept
                        // here and put back after the encrypted copy is serialised.
                        val plainToken = viewModel.fingerprintState.token
                        val plainPin = viewModel.fingerprintState.pin
                        // If encryption throws GeneralSecurityException, the field becomes null.
                        // Gson's default then leaves it out of the saved JSON, while the plain
                        // value is still restored afterwards.
                        viewModel.fingerprintState.token = (
                            try {
                                CryptoUtils.encrypt(
                                    viewModel.fingerprintState.token,
                                    Keys.encryptionKey()
                                )
                            } catch (e: GeneralSecurityException) {
                                e.printStackTrace()
                                null
                            }
                        )
                        viewModel.fingerprintState.pin = (
                            try {
                                CryptoUtils.encrypt(
                                    viewModel.fingerprintState.pin,
                                    Keys.encryptionKey()
                                )
                            } catch (e: GeneralSecurityException) {
                                e.printStackTrace()
                                null
                            }
                        )
                        // The whole state is stored as JSON under one key; the in-memory state
                        // gets its plain values back afterwards.
                        pref.edit()
                            .putString(
                                "PREF_USER",
                                gson.toJson(viewModel.fingerprintState, FingerprintFormState::class.java)
                            )
                            .apply()
                        viewModel.fingerprintState.token = plainToken
                        viewModel.fingerprintState.pin = plainPin
                    }

                    ResourceStatus.LOADING -> {
                        activity.showLoading()
                    }
                }
                // The listener is detached before setChecked so that syncing the switch does not
                // fire modeToggleListener. This runs after every status, including loading and
                // errors.
                b.bottomSheetMore.switchNotification.setOnCheckedChangeListener(null)
                b.bottomSheetMore.switchNotification.setChecked(viewModel.fingerprintState.mode == 1)
                b.bottomSheetMore.switchNotification.setOnCheckedChangeListener(activity.modeToggleListener)

                // Subscribes only when the result is final and the mode is 1; a loading result or
                // any other mode unsubscribes. Example: an error while the mode was already 1
                // keeps the subscription.
                if (res.status != ResourceStatus.LOADING && viewModel.fingerprintState.mode == 1) {
                    FirebaseMessaging.getInstance().subscribeToTopic("android_test")
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("android_test")
                }
            }

            else -> {
                val activity = owner as NotificationsActivity
                when (res.status) {
                    ResourceStatus.ERROR -> {
                        activity.dismissLoading()
                        activity.showToast(res.message)
                    }

                    ResourceStatus.SUCCESS -> {
                        activity.dismissLoading()
                        activity.showToast(res.message)
                        // drop the handled notification from the list
                        val adapter =
                            (activity.binding as ListToolbarBinding).recyclerView.adapter as NotificationAdapter
                        // Removal is skipped when pos falls outside the current list, for example
                        // if the list shrank since the request started.
                        if (pos >= 0 && pos < adapter.items.size) {
                            adapter.items.removeAt(pos)
                            // notifyItemRemoved updates just that row and shifts the rest, instead
                            // of rebinding the whole list.
                            adapter.notifyItemRemoved(pos)
                        }
                    }

                    ResourceStatus.LOADING -> {
                        activity.showLoading()
                    }
                }
            }
        }
    }
}
