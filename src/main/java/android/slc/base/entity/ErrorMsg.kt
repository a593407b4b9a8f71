package android.slc.base.entity

/**
 * An error handed to the error callbacks: the code and the text to show.
 */
class ErrorMsg(var code: Int, var msg: String?)
