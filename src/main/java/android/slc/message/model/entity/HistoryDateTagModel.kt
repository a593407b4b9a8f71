/*
 * Wraps a mutable two-level map from string keys to boolean flags, starting empty.
 */
package android.slc.message.model.entity

import java.util.HashMap

class HistoryDateTagModel(var map: HashMap<String, HashMap<String, Boolean>> = HashMap()) {


}
