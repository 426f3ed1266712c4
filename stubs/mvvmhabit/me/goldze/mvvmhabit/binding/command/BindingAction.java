/* Stand-in for MVVMHabit's BindingAction (me.goldze.mvvmhabit.binding.command): the action a
 * BindingCommand runs. */
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
