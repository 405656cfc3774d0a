package com.quamelia.evritix.braze.utils

import android.net.Uri

class DeepLinkUriNormalizer() {
    /**
     * For example, "a+b" becomes "a%2bb".
     */
    fun normalizeUri(raw: Uri): Uri {
        val s = raw.toString()
        // Keeps a literal '+' from being read as a space
        return Uri.parse(s.replace("+", "%2b"))
    }
}
