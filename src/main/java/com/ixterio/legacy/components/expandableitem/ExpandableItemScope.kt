package com.ixterio.legacy.components.expandableitem

/**
 * Receiver of the header and expandable content of an expandable item.
 */
interface ExpandableItemScope
