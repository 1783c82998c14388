// Stand-in for the support library's alert dialog: only its builder, handed on to the
// framework's android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertDialog {

    public static class Builder {

        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context, int themeResId) {
            builder = new android.app.AlertDialog.Builder(context, themeResId);
        }

        // Title
        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        // Message
        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        // List of items, each click goes to the listener
        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            builder.setAdapter(adapter, listener);
            return this;
        }

        // Positive button
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        // Negative button
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        // Custom content view
        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        // Creates the dialog and shows it
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
