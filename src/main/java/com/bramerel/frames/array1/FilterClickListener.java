/*
 * Base for the per-filter preview button listeners: it holds an editor and a FilterType and gives
 * the editor a filter of that type on each click.
 */
package com.bramerel.frames.array1;

import android.view.View;

/**
 * Sets one filter type on the editor's live view when its preview button is tapped. Each
 * subclass names the type of its button.
 */
class FilterClickListener implements View.OnClickListener {
	final Frame_Editor owner;
	private final FilterType type;

	FilterClickListener(Frame_Editor owner, FilterType type) {
		this.owner = owner;
		this.type = type;
	}

	@Override
	public void onClick(final View view) {
		// Each tap builds a new filter through FilterFactory.
		this.owner.applyFilter(FilterFactory.createFilterForType(this.owner, this.type));
	}
}
