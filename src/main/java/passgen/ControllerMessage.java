/*
 * Carries one event: its type, the control it concerns and a boolean state. The shorter
 * constructors default the control to CONTROL_NONE and the flag to true.
 */
package passgen;

public class ControllerMessage {
	public MessageType msgt;
	public ViewControl ctrl;
	public boolean flag;
	
	public ControllerMessage(MessageType msg)
	{
		msgt = msg;
		ctrl = ViewControl.CONTROL_NONE;
		flag = true;
	}
	public ControllerMessage(MessageType msg, ViewControl ctrl)
	{
		msgt = msg;
		this.ctrl = ctrl;
		flag = true;
	}
	public ControllerMessage(MessageType msg, ViewControl ctrl, boolean flag)
	{
		msgt = msg;
		this.ctrl = ctrl;
		this.flag = flag;
	}
}
