/*
 * Holds an optional SelectableTextHelper, null when built without arguments.
 */
package android.slc.message.model.event

import android.slc.message.ui.widget.selectview.SelectableTextHelper

class ChatSelectTextEvent(val selectableTextHelper: SelectableTextHelper? = null)
