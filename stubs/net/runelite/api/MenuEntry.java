// Stand-in for the game client's API (not the real client): only the members the plug-in calls.
package net.runelite.api;

public class MenuEntry implements Cloneable
{
    private String option;
    private String target;
    private int identifier;
    private int opcode;
    private int param0;
    private int param1;
    private boolean forceLeftClick;

    public MenuEntry()
    {
    }

    public MenuEntry(String option, String target, int identifier, int opcode, int param0, int param1, boolean forceLeftClick)
    {
        this.option = option;
        this.target = target;
        this.identifier = identifier;
        this.opcode = opcode;
        this.param0 = param0;
        this.param1 = param1;
        this.forceLeftClick = forceLeftClick;
    }

    @Override
    public MenuEntry clone()
    {
        try
        {
            return (MenuEntry) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString()
    {
        return option + " " + target + " (opcode " + opcode + ", id " + identifier + ", " + param0 + ", " + param1 + ")";
    }

    public String getOption()
    {
        return option;
    }

    public void setOption(String option)
    {
        this.option = option;
    }

    public String getTarget()
    {
        return target;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }

    public int getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(int identifier)
    {
        this.identifier = identifier;
    }

    public int getOpcode()
    {
        return opcode;
    }

    public void setOpcode(int opcode)
    {
        this.opcode = opcode;
    }

    public int getParam0()
    {
        return param0;
    }

    public void setParam0(int param0)
    {
        this.param0 = param0;
    }

    public int getParam1()
    {
        return param1;
    }

    public void setParam1(int param1)
    {
        this.param1 = param1;
    }
}
