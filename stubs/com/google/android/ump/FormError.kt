// Stand-in for Google UMP consent (com.google.android.ump, not served here): an error of a consent update or form (never raised here; the callers read nothing from it).
package com.google.android.ump

class FormError
