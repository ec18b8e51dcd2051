/*
 * Copies the URI it was started with to the clipboard as plain text labelled URL, shows a short
 * toast, then closes; the share chooser in SocialLinkClickListener offers it as an extra target.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.selnenia.albaraka.R;

import androidx.appcompat.app.AppCompatActivity;

public class CopyLinkActivity extends AppCompatActivity {


  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Uri uri = getIntent().getData();
    if (uri != null) {
      final String url = uri.toString();
      final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      final ClipData clip = ClipData.newPlainText("URL", url);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }
    // Reached with or without data, so the activity never stays on screen.
    finish();
  }

}
