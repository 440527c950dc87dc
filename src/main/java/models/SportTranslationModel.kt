/*
 * One sport name in the language given by languageId.
 */
package models

data class SportTranslationModel(
    val languageId: Long,
    val name: String
)
