/*
 * Declares one flag that lets list entries report whether they are sections.
 */
package Bramevel.Calculator;

public interface Item{
    public boolean isSection();
}
