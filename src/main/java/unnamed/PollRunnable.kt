package unnamed

// Reloads the first page every two minutes while the fragment is active.
class PollRunnable (
    private val fragment: PageListFragment3
) : Runnable {
    /**
     * It reposts itself and stops once the fragment is inactive.
     */
    override fun run() {
        if (!fragment.isActive()) {
            return
        }
        fragment.reloadFirstPage()
        fragment.getRecyclerViewOf()?.postDelayed(this, 120000L)
    }
}
