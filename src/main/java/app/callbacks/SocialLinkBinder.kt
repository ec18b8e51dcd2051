package app.callbacks

import android.view.View
import app.api.Resource
import app.share.SocialLinkClickListener
import com.selnenia.albaraka.ui.about.AboutActivity

/**
 * Makes one button of the about screen open the link that index picks from the loaded AboutUs
 * (see SocialLinkClickListener for the indexes).
 */
object SocialLinkBinder {
    fun bind(activity: AboutActivity, resource: Resource<*>, index: Int, view: View) {
        view.setOnClickListener(SocialLinkClickListener(activity, resource, index))
    }
}
