package view.content;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

/**
 * <p>
 * Receive-content listener that inserts the items of a clip into a {@link TextView}.
 * </p>
 */
public final class ContentReceiver implements OnReceiveContentListener
{

    /**
     * Inserts the clip items of the payload into the text of the given view.
     *
     * @param view    the receiving {@link TextView}
     * @param payload the received content
     * @return the payload itself when it is not handled, otherwise {@code null}
     */
    @Override
    public ContentInfoCompat onReceiveContent(final View view, ContentInfoCompat payload)
    {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG))
        {
            new StringBuilder().append("onReceive: ").append(payload);
        }

        if (payload.getSource() == 2)
        {
            return payload; // Content from source 2 is passed back unhandled.
        }

        final ClipData clip = payload.getClip();
        final int flags = payload.getFlags();
        final TextView tv = (TextView) view;
        // The cast assumes the view holds editable text; a TextView with plain text throws
        // ClassCastException here.
        final Editable editable = (Editable) tv.getText();
        final Context context = tv.getContext();
        // This becomes true only after an item with non-null text is placed, so skipped items
        // never use up the selection replacement.
        boolean firstItem = false;

        for (int i = 0; i < clip.getItemCount(); i++)
        {
            final ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText;

            if ((flags & 1) != 0) // Flag 1 asks for plain text, so spans are dropped.
            {
                itemText = item.coerceToText(context);
                // toString keeps the characters and drops the spans of a styled result.
                itemText = (itemText instanceof Spanned) ? itemText.toString() : itemText;
            }
            else
            {
                itemText = item.coerceToStyledText(context);
            }

            if (itemText == null)
            {
                continue;
            }

            if (!firstItem) // Replace the selection with the first item.
            {
                int selectionStart = Selection.getSelectionStart(editable);
                int selectionEnd = Selection.getSelectionEnd(editable);
                // Selection gives -1 when there is none and can run backwards. A selection of 7..3
                // replaces 3..7, and -1..-1 inserts at 0.
                int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                // The selection is collapsed to its end first, so the cursor follows the replaced
                // text and later items land after it.
                Selection.setSelection(editable, end);
                editable.replace(start, end, itemText);
                firstItem = true;
            }
            else
            {
                // On each following item, insert a new line and then the text at the cursor.
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), itemText);
            }
        }

        // Null is returned even when every item was skipped, so the content still counts as
        // handled.
        return null; // Consume the content.
    }
}
