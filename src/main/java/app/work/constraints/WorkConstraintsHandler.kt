package app.work.constraints

import androidx.work.Logger
import annotations.VisibleForTesting
import app.worktag.WorkSpec
import controllers.BatteryChargingController
import controllers.BatteryNotLowController
import controllers.ConstraintController
import controllers.NetworkConnectedController
import controllers.NetworkMeteredController
import controllers.NetworkNotRoamingController
import controllers.NetworkUnmeteredController
import controllers.StorageNotLowController
import trackers.Trackers

/**
 * Tracks work constraints by delegating to the [controllers] and passes the
 * work specs that no controller constrains on to the [callback].
 */
class WorkConstraintsHandler @VisibleForTesting constructor(
    private val callback: WorkConstraintsCallback?,
    private val controllers: Array<ConstraintController<*>>
) : ConstraintsListener, ConstraintController.Listener {
    private val lock = Any()

    /**
     * Builds the [controllers] from the given [trackers].
     */
    constructor(
        trackers: Trackers,
        callback: WorkConstraintsCallback?
    ) : this(
        callback = callback,
        controllers = arrayOf(
            BatteryNotLowController(trackers.batteryNotLowTracker),
            BatteryChargingController(trackers.batteryChargingTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            NetworkConnectedController(trackers.networkStateTracker),
            NetworkUnmeteredController(trackers.networkStateTracker),
            NetworkNotRoamingController(trackers.networkStateTracker),
            NetworkMeteredController(trackers.networkStateTracker)
        )
    )

    override fun replace(workSpecs: Iterable<WorkSpec>) {
        synchronized(lock) {
            for (controller in controllers) {
                controller.setCallback(null)
            }
            for (controller in controllers) {
                controller.replace(workSpecs)
            }
            for (controller in controllers) {
                controller.setCallback(this)
            }
        }
    }

    override fun onConstraintsMet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            val constrainedWorkSpecs = ArrayList<WorkSpec>()
            for (workSpec in workSpecs) {
                if (isUnconstrained(workSpec.id)) {
                    constrainedWorkSpecs.add(workSpec)
                }
            }
            for (spec in constrainedWorkSpecs) {
                Logger.get().a(TAG, "Constraints met for $spec")
            }
            callback?.onConstraintsMet(constrainedWorkSpecs)
        }
    }

    override fun onConstraintsNotMet(workSpecs: List<WorkSpec>) {
        synchronized(lock) {
            callback?.onConstraintsNotMet(workSpecs)
        }
    }

    /**
     * Checks whether a given [WorkSpec] is free of any blocking constraint.
     *
     * @param workSpecId The [WorkSpec.id] to check
     * @return `true` if none of the controllers reports the work spec as constrained
     * ([ConstraintController.isConstrained]), `false` otherwise
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            var blockingController: ConstraintController<*>? = null
            for (controller in controllers) {
                if (controller.isConstrained(workSpecId)) {
                    blockingController = controller
                    break
                }
            }
            if (blockingController != null) {
                Logger.get().a(
                    TAG,
                    "Work $workSpecId constrained by " +
                        blockingController.javaClass.simpleName
                )
            }
            return blockingController == null
        }
    }

    override fun reset() {
        synchronized(lock) {
            for (controller in controllers) {
                controller.reset()
            }
        }
    }
}
