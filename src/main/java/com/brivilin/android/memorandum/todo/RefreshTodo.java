/*
 * Declares an empty marker class with no fields or methods.
 */
package com.brivilin.android.memorandum.todo;

public class RefreshTodo {

}
