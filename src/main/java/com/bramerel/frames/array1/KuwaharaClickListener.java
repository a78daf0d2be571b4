/*
 * Preview button listener handing FilterType.KUWAHARA to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class KuwaharaClickListener extends FilterClickListener {
	KuwaharaClickListener(Frame_Editor owner) {
		super(owner, FilterType.KUWAHARA);
	}
}
