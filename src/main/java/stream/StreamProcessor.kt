package stream

/** The chat screen's name for [progress.RobotProgressListener]: intimacy level-up/down popups. */
typealias StreamProcessor = progress.RobotProgressListener
