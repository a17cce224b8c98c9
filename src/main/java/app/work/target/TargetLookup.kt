package app.work.target

/**
 * Returns the receiver's target for [target].
 * May be null.
 */
fun AdPlacementInfo.resolveTarget(target: AdConfigEntry): AdPlacementInfo.Target? {
    return findTarget(target)
}
