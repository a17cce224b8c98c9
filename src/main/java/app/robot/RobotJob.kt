package app.robot

data class RobotJob(
    val label: String,
    val name: String,
    val slot: Int,
    val depth: Int,
    val offset: Int,
    val path: String,
    var enabled: Boolean = false,
    var steps: List<String>,
    var progress: Int,
    var values: List<Int>,
    var summary: String,
    val limit: Int,
    val retryLimit: Int
) {
    val qualifiedName: String get() = BookCatalog.basePath + name
    val qualifiedPath: String get() = BookCatalog.basePath + path

    companion object {
        // The names BookCatalog builds its novels with
        operator fun invoke(
            artworkValue: String, itemName: String, backgroundImageRes: Int, depthValue: Int,
            labelValue: Int, chapterValue: String, synopsisValue: Boolean, statusPathValue: List<String>,
            audioHintValue: Int, tagsValue: List<Int>, djTextValue: String, outputPathValue: Int,
            finalAnswerValue: Int
        ): RobotJob = RobotJob(
            artworkValue, itemName, backgroundImageRes, depthValue, labelValue, chapterValue, synopsisValue,
            statusPathValue, audioHintValue, tagsValue, djTextValue, outputPathValue, finalAnswerValue
        )
    }
}
