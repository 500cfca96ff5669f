package unnamed

/**
 * How urgent a mutation is: a mutation of equal or higher priority cancels the running one.
 */
enum class MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
