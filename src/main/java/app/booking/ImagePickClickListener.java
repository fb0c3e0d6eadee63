/*
 * One click listener serving two ChatFragment actions, chosen by type. Type 0 runs
 * showIntroAnimation; any other value opens the system content picker for images through the
 * fragment's launcher.
 */
package app.booking;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int type;
    public final ChatFragment fragment;

    public ImagePickClickListener(ChatFragment chatFragment, int i) {
        type = i;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.fragment.showIntroAnimation();
                return;
            default:
                Intent intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                
                ActivityResultLauncher launcher = this.fragment.activityLauncher;
                // The launcher must be registered on the fragment before a click. If it is still
                // null, this throws the uninitialized-property exception named galleryLauncher.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                    throw null;
                }
                launcher.launch(intent);
                return;
        }
    }
}
