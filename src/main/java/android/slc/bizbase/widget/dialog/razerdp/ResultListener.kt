package android.slc.bizbase.widget.dialog.razerdp

 /**
  * Single result callback. PermissionUtil passes true for granted and false for refused.
  */
 interface ResultListener<T> {
	/**
	 * 显示回调值
	 * @param value       值
	 */
	fun onResult(value: T?)
}
