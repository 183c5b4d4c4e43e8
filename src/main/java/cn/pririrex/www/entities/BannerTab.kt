/*
 * Holds one banner's image, text and link; @JvmField exposes them as plain Java fields.
 */
package cn.pririrex.www.entities

data class BannerTab(
        @JvmField
        val img: String,
        @JvmField
        val text: String,
        @JvmField
        val link: String
)
