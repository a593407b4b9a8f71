package android.slc.bizapi.auth.entity

/**
 * One entry of the agreement list the login page loads: its title, and the id that opens its page.
 */
class AgreementResult {
    var id: Long = 0
    var title: String? = null
}
