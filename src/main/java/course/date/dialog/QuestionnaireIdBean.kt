/*
 * Holds three nullable strings that default to empty, with a field-listing `toString`.
 */
package course.date.dialog

data class QuestionnaireIdBean(
    var titleType:String? = "",
    var id:String? = "",
    var html:String? = ""
){

    override fun toString(): String {
        return "QuestionnaireIdBean(titleType=$titleType, id=$id, html=$html)"
    }
}
