/*
 * Passes file id, author type and user ids straight to the API's getAuthors and returns its
 * result.
 */
package app.repository.filedetails

class GetAuthorsFunction(
    private val repository: FileDetailsRepository,
    private val fileId: String,
    private val authorType: String,
    private val userIds: List<String>
) {

    suspend operator fun invoke() = repository.api.getAuthors(fileId, authorType, userIds)
}
