/* Stand-in for MVVMHabit's BindingConsumer (me.goldze.mvvmhabit.binding.command): an action that
 * takes the value a BindingCommand is run with. */
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
