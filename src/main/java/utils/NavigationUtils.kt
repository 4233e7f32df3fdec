package utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

object NavigationUtils {

    /**
     * Opens destination destId of the graph graphId, which is the controller's graph or a graph
     * nested in it, with the given arguments and options.
     */
    fun navigate(navController: NavController, graphId: Int, destId: Int, args: Bundle?, navOptions: NavOptions?) {
        val root = navController.graph
        val graph = if (root.id == graphId) root else root.findNode(graphId) as NavGraph
        val destination = graph.findNode(destId) ?: throw IllegalArgumentException("No destination $destId in graph $graphId")
        navController.navigate(destination.id, args, navOptions)
    }
}
