/*
 * Serves two separate callbacks through one controller object. commitContent treats it as a View
 * that receives content committed by an input method, and onConfigureTab treats it as an
 * AssignmentFragment whose tabTitles name the tabs. Each call casts controller to the type it
 * needs, so an instance works only in the role that matches the object it was built with.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.chores.fragments.AssignmentFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class ContentCommitter implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object controller;

    public ContentCommitter(Object controller) {
        this.controller = controller;
    }

    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // On API 25 and up, when the input method grants read access, permission is requested
        // first; if that fails, the content is refused by returning false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
                (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable implParcelable = (Parcelable) inputContentInfo.unwrap();
            // The caller's bundle is copied rather than changed before the platform content info
            // is added to it.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", implParcelable);
        }
        ClipData clip = new ClipData(inputContentInfo.getDescription(),
                new ClipData.Item(inputContentInfo.getContentUri()));
        // Source 2: the content comes from an input method
        ContentInfoCompat.Builder builder =
                new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(opts);
        ContentInfoCompat payload = builder.build();
        // performReceiveContent returns whatever the view did not consume; null means it took
        // everything, which is reported as success.
        return ViewCompat.performReceiveContent((View) controller, payload) == null;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes tabTitles directly, so the array needs an entry for each tab.
        tab.setText(((AssignmentFragment) controller).tabTitles[position]);
    }
}
