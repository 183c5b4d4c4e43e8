package cn.pririrex.www.entities;

/**
 * Reply of the account calls: statusCode 200 / ok 1 on success, the user when the call signs in,
 * and the reward of a completed task when the call asked for it (assignment_proxy).
 */
public class ResponeseInfo {
    private int statusCode;
    private int ok;
    private AuthInfo user;
    private String msg;
    private AssignmentProxy assignmentProxy;

    public int getStatusCode() {
        return statusCode;
    }

    public int getOk() {
        return ok;
    }

    /** The server's message when the call was refused. */
    public String getMsg() {
        return msg;
    }

    public AuthInfo getUser() {
        return user;
    }

    public AssignmentProxy getAssignmentProxy() {
        return assignmentProxy;
    }

    /**
     * A task (assignment) and its reward in beans: the one a reply has just completed, or an entry
     * of the task list with whether it is done today.
     */
    public static class AssignmentProxy {
        private String title;
        private int beans;
        private boolean done;

        public String getTitle() {
            return title;
        }

        public int getBeans() {
            return beans;
        }

        public boolean isDone() {
            return done;
        }
    }
}
