/*
 * Holds a product's id, name, original and discounted prices; @Keep shields it from shrinking.
 */
package ir.cybevik.operator.model

import androidx.annotation.Keep

@Keep data class ProductModel(
    val id: Int,
    val name: String,
    val originalPrice: Long,
    val discountedPrice: Long,
)
