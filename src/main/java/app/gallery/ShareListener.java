/*
 * Handles a click on one of a row's two icons by sending that row's label to another app. It reads
 * the label from the adapter's data at the position fixed when the row was bound, wraps it in a
 * plain-text ACTION_SEND intent and starts it from the adapter's activity. The mode decides what
 * happens when no app can take the intent.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public final class ShareListener implements View.OnClickListener {
    /**
     * 0 ignores a missing receiver silently, and any other value shows a short toast instead.
     */
    public final int mode;
    /**
     * Adapter position captured at bind time; the label is looked up only on click, so the array
     * must still hold that index then.
     */
    public final int position;
    public final ItemAdapter adapter;

    public ShareListener(ItemAdapter itemAdapter, int i, int i2) {
        this.mode = i2;
        this.adapter = itemAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ItemAdapter itemAdapter = this.adapter;
                String str = ((String[]) itemAdapter.data)[this.position];
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                // With no app registered for plain-text sends, startActivity throws
                // ActivityNotFoundException, which this branch swallows so the click does nothing.
                try {
                    ((AppCompatActivity) itemAdapter.activity).startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            default:
                ItemAdapter itemAdapter2 = this.adapter;
                String str2 = ((String[]) itemAdapter2.data)[this.position];
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", str2);
                try {
                    ((AppCompatActivity) itemAdapter2.activity).startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    // Duration 0 is Toast.LENGTH_SHORT, and the activity serves as the toast's
                    // context.
                    Toast.makeText((AppCompatActivity) itemAdapter2.activity, "Some problems", 0).show();
                    return;
                }
        }
    }
}
