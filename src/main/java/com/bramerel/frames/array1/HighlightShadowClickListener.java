/*
 * Preview button listener handing FilterType.HIGHLIGHT_SHADOW to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class HighlightShadowClickListener extends FilterClickListener {
	HighlightShadowClickListener(Frame_Editor owner) {
		super(owner, FilterType.HIGHLIGHT_SHADOW);
	}
}
