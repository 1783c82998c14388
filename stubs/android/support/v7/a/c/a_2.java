// Stand-in for the support library's alert-dialog builder (obfuscated name), handed on to the
// framework's android.app.AlertDialog.Builder.
package android.support.v7.a.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class a_2 {

    private final AlertDialog.Builder builder;

    public a_2(Context context, int themeResId) {
        builder = new AlertDialog.Builder(context, themeResId);
    }

    // Title
    public a_2 a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    // Message
    public a_2 b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    // List of items, each click goes to the listener
    public a_2 a(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        builder.setAdapter(adapter, listener);
        return this;
    }

    // Positive button
    public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    // Negative button
    public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    // Custom content view
    public a_2 b(View view) {
        builder.setView(view);
        return this;
    }

    // Creates the dialog and shows it
    public AlertDialog c() {
        return builder.show();
    }
}
