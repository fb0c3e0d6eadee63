/*
 * When the bottom-sheet dialog shows, this clears the backgrounds behind the fragment's content
 * and sizes the sheet to the screen height minus 5%. It then holds the sheet open at that top
 * offset, with dragging and collapsing turned off.
 */
package app.ui2

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import app.window.WindowUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetShowListener(val owner: AddressPickerFragment) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val fragment = owner
        val sheetDialog = di as BottomSheetDialog
        // Throws if the fragment's binding is already null when the dialog shows.
        val binding = fragment.binding!!

        binding.run {
            ((root as LinearLayout).parent as? View)?.setBackgroundColor(0)
            sheetDialog.window?.let { w -> WindowUtils.setBackgroundColor(0, w) }

            // Without the sheet view the method stops here, after the backgrounds have been
            // cleared.
            val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

            // 95% height sheet
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // A 2000 px screen gives peekTopPx 100, a sheet height of 1900 and an expanded offset
            // of 100; the height comes from the system display, not the window.
            val peekTopPx = (screenHeight * 0.05f).toInt()

            bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                height = screenHeight - peekTopPx
            }
            bottomSheet.requestLayout()

            BottomSheetBehavior.from(bottomSheet).apply {
                skipCollapsed = true
                isDraggable = false
                // expandedOffset only takes effect while fitToContents is off.
                isFitToContents = false
                expandedOffset = peekTopPx
                state = 3
            }
        }
    }
}
