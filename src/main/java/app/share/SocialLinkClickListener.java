/*
 * Opens the about screen's social and share links, reading each URL from the AboutUs held in the
 * resource's data. The mode fixed at construction picks the target: 0 Facebook, 1 and 2 plain view
 * links, 3 Telegram, 4 Instagram, and any other value a share sheet. Where a dedicated app is
 * preferred, the code first tries an intent tied to that app and falls back to a generic
 * ACTION_VIEW intent.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selnenia.albaraka.ui.about.AboutActivity;

import app.api.Resource;
import app.model.AboutUs;

public final class SocialLinkClickListener implements View.OnClickListener {

  public final int mode;
  public final AboutActivity activity;
  public final Resource resource;

  public SocialLinkClickListener(AboutActivity activity, Resource resource, int n) {
    this.mode = n;
    this.activity = activity;
    this.resource = resource;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0: {
        final String url = ((AboutUs) resource.data).getFacebookUrl();
        final String pageId = ((AboutUs) resource.data).getFacebookPageId();
        // Set in exactly one branch below; if building the fallback intent fails, the method
        // returns without opening anything.
        Intent intent;
        try {
          // Open the page in the Facebook app when it is installed
          activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
          intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/".concat(pageId)));
        } catch (Exception e) {
          // Reached when getPackageInfo throws, as it does with NameNotFoundException for a
          // package that is not installed, so the web URL is used instead.
          try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          } catch (Exception e2) {
            return;
          }
        }
        try {
          activity.startActivity(intent);
        } catch (Exception e) {
          // no app can open the link
        }
        return;
      }
      case 1: {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(((AboutUs) resource.data).getLinkUrl()));
        activity.startActivity(intent);
        return;
      }
      case 2:
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AboutUs) resource.data).getExternalLinkUrl())));
        return;
      case 3: {
        final String url = ((AboutUs) resource.data).getTelegramUrl();
        try {
          final Intent intent = new Intent(Intent.ACTION_VIEW);
          // Tying the intent to the Telegram package makes startActivity throw when that app is
          // absent, which sends control to the untied retry in the catch.
          intent.setPackage("org.telegram.messenger");
          intent.setData(Uri.parse(url));
          activity.startActivity(intent);
        } catch (Exception e) {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return;
      }
      case 4: {
        final Uri uri = Uri.parse(((AboutUs) resource.data).getInstagramUrl());
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        try {
          activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        return;
      }
      default: {
        final String url = ((AboutUs) resource.data).getShareUrl();
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        // Extra chooser entry that copies the link to the clipboard
        final Intent copyIntent = new Intent(activity, CopyLinkActivity.class);
        copyIntent.setData(Uri.parse(url));
        // A null title lets the platform use its default chooser heading, and
        // EXTRA_INITIAL_INTENTS places the CopyLinkActivity entry ahead of the apps that accept
        // ACTION_SEND.
        final Intent chooser = Intent.createChooser(intent, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{copyIntent});
        activity.startActivity(chooser);
        return;
      }
    }
  }
}
