/*
 * Confirms the text dialog of Frame_Main. An empty field shows a toast and keeps the dialog open.
 * Otherwise the typed text becomes a movable sticker: the input is frozen, the option and colour
 * backgrounds are reset, and the keyboard is hidden. The input view is then rendered to a bitmap
 * enlarged threefold and added to the sticker view. Finally the drawables are reloaded at the
 * image's size and the dialog is dismissed.
 */
package com.bramerel.frames.array1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dual.allahphotoframes.R;

class TextConfirmClickListener implements View.OnClickListener {
	/**
	 * The activity whose text field, option views, sticker view and dialog this listener reads and
	 * changes.
	 */
	final Frame_Main owner;

	TextConfirmClickListener(Frame_Main owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		// Only a zero length is rejected, so text made only of spaces is accepted.
		if (this.owner.textInput.getText().toString().length() == 0) {
			Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			this.owner.textInput.setFocusableInTouchMode(false);
			this.owner.textInput.setFocusable(false);
			this.owner.textInput.clearFocus();
			this.owner.textOption1.setBackgroundResource(R.drawable.text_dialog_5);
			this.owner.textOption2.setBackgroundResource(R.drawable.text_dialog_5);
			this.owner.textOption3.setBackgroundResource(R.drawable.text_dialog_5);
			this.owner.textOption4.setBackgroundResource(R.drawable.text_dialog_5);
			this.owner.textOption5.setBackgroundResource(R.drawable.text_dialog_5);
			this.owner.colorOption.setBackgroundResource(R.color.black_2);
			Frame_Main.hideKeyboard(this.owner, this.owner.textInput);
			this.owner.stickerView.setEditable(false);
			Bitmap textBitmap = Frame_Main.createBitmapFromView(this.owner.textInput);
			// Triples both sides; for example, a 200x50 capture becomes 600x150.
			textBitmap = Frame_Main.scaleBitmap(textBitmap, textBitmap.getWidth()*3, textBitmap.getHeight()*3);
			ScaledBitmapDrawable textDrawable = new ScaledBitmapDrawable(
					textBitmap,this.owner.getResources());
			this.owner.stickerView.addDrawable(textDrawable);
			// These flags are set after the drawable has been added: it cannot be edited but can
			// still be moved.
			textDrawable.setEditable(false);
			textDrawable.setMovable(true);
			// The current image's width and height are passed to loadDrawables as the layout size.
			int[] dim = {this.owner.stickerView.getImage().getWidth(), this.owner.stickerView.getImage().getHeight()};
			this.owner.stickerView.loadDrawables(this.owner, true, dim);
			this.owner.stickerView.invalidate();
			this.owner.textDialog.dismiss();
		}
	}
}
