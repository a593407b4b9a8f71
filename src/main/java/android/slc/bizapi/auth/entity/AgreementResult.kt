package android.slc.bizapi.auth.entity

/**
 * One entry of the agreement list the login page loads.
 */
class AgreementResult
