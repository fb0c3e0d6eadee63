package app.phone

/**
 * A phone number about to be dialed (app.badge.ClickHandler 15). The click rewrites number in place
 * to its full form (leading 0, or the 051 area code for 8 digits).
 */
class PhoneNumberHolder(@JvmField var number: String?)
