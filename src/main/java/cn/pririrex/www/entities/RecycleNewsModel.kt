/*
 * Immutable news item with a title, URL and image, exposed directly to Java through @JvmField.
 */
package cn.pririrex.www.entities

data class RecycleNewsModel(
        @JvmField val title: String,
        @JvmField val url: String,
        @JvmField val img: String
)
